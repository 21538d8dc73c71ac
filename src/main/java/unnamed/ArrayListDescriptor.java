/*
 * Serial descriptor built from an element descriptor, whose serial name is always
 * kotlin.collections.ArrayList.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListDescriptor extends SerialDescriptorBase {
   @Override
   public final String getSerialName() {
      return "kotlin.collections.ArrayList";
   }

   public ArrayListDescriptor(SerialDescriptor descriptor) {
      super(descriptor);
   }
}

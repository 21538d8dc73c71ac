/*
 * Bundles many small, unrelated callbacks into one ActionCallback class and picks the behaviour
 * from the integer variant fixed at construction. invoke casts the single Object input to the type
 * that variant expects. It then returns a constant, a derived value, or EmptyValue.INSTANCE after
 * a side effect. Character variants act as predicates that return a boxed Boolean, and the list
 * and map-entry variants build small values. Variant 10 passes the input to every listener held in
 * ListenerRegistry, and an input of the wrong type for the chosen variant fails with
 * ClassCastException at the cast.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SwitchFunction implements ActionCallback
{
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int variant;

    /**
     * The settings argument is never read. This constructor always yields variant 12, whose invoke
     * returns Boolean.TRUE for any non-null ItemScope.
     */
    public
    SwitchFunction( final SettingsHolder settings )
    {
        this.variant = 12;
    }

    public
    SwitchFunction( final int variant )
    {
        this.variant = variant;
    }

    @Override
    public final Object
    invoke(
            final Object input
    )
    {
        final int variant = this.variant;
        switch ( variant )
        {
            // Reached by any variant without its own case. The cast still requires a
            // JsonBuilderScope, and the method then returns EmptyValue.INSTANCE without touching
            // it.
            default:
            {
                final JsonBuilderScope builder = (JsonBuilderScope) input;
                return EmptyValue.INSTANCE;
            }
            // Variants 26 to 28 unbox the input, so a null or non-Integer input throws. Otherwise
            // they return a fixed value whatever the number was.
            case 28:
            {
                ( (Integer) input ).intValue();
                return null;
            }
            case 27:
            {
                ( (Integer) input ).intValue();
                return -1;
            }
            case 26:
            {
                ( (Integer) input ).intValue();
                return Placeholders.DEFAULT;
            }
            case 25:
            {
                // The list needs at least two elements, each a Number. intValue truncates, so [3,
                // 4.7] gives IntPair(3, 4).
                final List list = (List) input;
                return new IntPair( ( (Number) list.get( 0 ) ).intValue(), ( (Number) list.get( 1 ) ).intValue() );
            }
            case 24:
            {
                final JsonBuilderScope builder = (JsonBuilderScope) input;
                return EmptyValue.INSTANCE;
            }
            case 23:
            {
                // Renders one map entry as key, colon, value. KeyPrinter writes the key into the
                // builder first, and the value is appended through its own string form.
                final Map.Entry entry = (Map.Entry) input;
                final String key = (String) entry.getKey();
                final kotlinx.serialization.json.b value = (kotlinx.serialization.json.b) entry.getValue();
                final StringBuilder builder = new StringBuilder();
                KeyPrinter.print( builder, key );
                return builder.append( ':' ).append( value ).toString();
            }
            case 22:
            {
                // Registers five named entries in this order. Each is a LazyElement wrapping an
                // ElementSupplier built with variants 4 to 8, one per name.
                final ElementsBuilder elements = (ElementsBuilder) input;
                final ElementSupplier primitive = new ElementSupplier( 4 );
                ElementsBuilder.addElement( elements, "JsonPrimitive", new LazyElement( primitive ) );
                final ElementSupplier jsonNull = new ElementSupplier( 5 );
                ElementsBuilder.addElement( elements, "JsonNull", new LazyElement( jsonNull ) );
                final ElementSupplier literal = new ElementSupplier( 6 );
                ElementsBuilder.addElement( elements, "JsonLiteral", new LazyElement( literal ) );
                final ElementSupplier object = new ElementSupplier( 7 );
                ElementsBuilder.addElement( elements, "JsonObject", new LazyElement( object ) );
                final ElementSupplier array = new ElementSupplier( 8 );
                ElementsBuilder.addElement( elements, "JsonArray", new LazyElement( array ) );
                return EmptyValue.INSTANCE;
            }
            case 21:
            {
                // Digit test: ':' is the character right after '9', so the range covers exactly
                // '0' through '9'.
                final char it = ( (Character) input ).charValue();
                return '0' <= it && it < ':';
            }
            case 20:
            {
                // Variants 19 and 20 give the same result: true only for a colon.
                return ( (Character) input ).charValue() == ':';
            }
            case 19:
            {
                return ( (Character) input ).charValue() == ':';
            }
            case 18:
            {
                // True for the letter T in either case, false for every other character.
                final char it2 = ( (Character) input ).charValue();
                return it2 == 'T' || it2 == 't';
            }
            case 17:
            {
                // Variants 16 and 17 give the same result: true only for a hyphen.
                return ( (Character) input ).charValue() == '-';
            }
            case 16:
            {
                return ( (Character) input ).charValue() == '-';
            }
            case 15:
            {
                final JsonBuilderScope builder = (JsonBuilderScope) input;
                return EmptyValue.INSTANCE;
            }
            case 14:
            {
                final HtmlDataScope data = (HtmlDataScope) input;
                return EmptyValue.INSTANCE;
            }
            case 13:
            {
                final BodyScope scope = (BodyScope) input;
                // Returns the content of the scope's body. A null body throws NullPointerException
                // here.
                return scope.body.content;
            }
            case 12:
            {
                final ItemScope item = (ItemScope) input;
                // getClass forces a NullPointerException for a null input before TRUE is returned,
                // because the cast alone lets null through.
                item.getClass();
                return Boolean.TRUE;
            }
            case 11:
            {
                final ValueHolder holder = (ValueHolder) input;
                return holder.value;
            }
            case 10:
            {
                // The whole loop runs while holding ListenerRegistry.lock, and each listener runs
                // on this thread inside that lock. size is read once, so each listener present at
                // the start is called once, in list order.
                synchronized ( ListenerRegistry.lock )
                {
                    final List listeners = ListenerRegistry.listeners;
                    for ( int size = listeners.size(), index = 0; index < size; ++index )
                    {
                        final ActionCallback listener = (ActionCallback) listeners.get( index );
                        listener.invoke( input );
                    }
                    return EmptyValue.INSTANCE;
                }
            }
            case 9:
            {
                final TagScope tag = (TagScope) input;
                return EmptyValue.INSTANCE;
            }
            case 8:
            {
                final TagScope tag2 = (TagScope) input;
                return EmptyValue.INSTANCE;
            }
            case 7:
            {
                final JsonBuilderScope builder = (JsonBuilderScope) input;
                return EmptyValue.INSTANCE;
            }
            case 6:
            {
                final JsonBuilderScope builder = (JsonBuilderScope) input;
                return EmptyValue.INSTANCE;
            }
            case 5:
            {
                // Identity: the input itself is returned, including null.
                return input;
            }
            case 4:
            {
                final TextReceiver receiver = (TextReceiver) input;
                // getClass rejects a null receiver with NullPointerException before the label is
                // set.
                receiver.getClass();
                TextLabels.setLabel( receiver, "\u6536\u9c7c\uff0c\u62cd\u4e00\u5f20\u8bb0\u5f55\u6e14\u83b7" );
                return EmptyValue.INSTANCE;
            }
            case 3:
            {
                final EffectScope effect = (EffectScope) input;
                // Marks the effect scope as handled, then returns EmptyValue.INSTANCE.
                effect.handled = true;
                return EmptyValue.INSTANCE;
            }
            case 2:
            {
                final JsonBuilderScope builder = (JsonBuilderScope) input;
                return EmptyValue.INSTANCE;
            }
            case 1:
            {
                final AppearAnimationScope animation = (AppearAnimationScope) input;
                // Returns a boxed true for any input that casts to AppearAnimationScope, null
                // included.
                return true;
            }
            case 0:
            {
                final PackedOffsetCompanion offsets = (PackedOffsetCompanion) input;
                return EmptyValue.INSTANCE;
            }
        }
    }
}

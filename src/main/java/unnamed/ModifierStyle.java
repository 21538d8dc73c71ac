/*
 * Maps an Owner, a float value and an enabled flag to a styled Owner.
 */
package unnamed;

public interface ModifierStyle {
    Owner withStyle(Owner owner, float value, boolean enabled);
}

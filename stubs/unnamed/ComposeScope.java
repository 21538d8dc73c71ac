/* Stand-in for Compose foundation's BoxScope, a name the first commit also gives the composer (see ComposeState). */
package unnamed;

public interface ComposeScope {
    Owner applyTo(Owner owner, LayoutSpec alignment);

    default Owner align(Owner owner, Object alignment) {
        return applyTo(owner, (LayoutSpec) alignment);
    }
}

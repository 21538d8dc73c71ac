/* Stand-in: a library interface whose owner is not known; AtomicFlags implements it and no file calls it. */
package unnamed;

public interface Flagged {
}

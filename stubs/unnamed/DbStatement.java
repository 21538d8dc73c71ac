/* Stand-in: androidx.sqlite's SQLiteStatement under the name the open callback and the insert body use (see SqlStatement). */
package unnamed;

public interface DbStatement extends SqlStatement {
}

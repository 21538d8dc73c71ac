/*
 * The palette under the name the identify and save screens read it by (AppThemeLocals.colors).
 */
package unnamed;

public class AppColors extends AppTheme {
}

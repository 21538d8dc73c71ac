/* Stand-in: Compose foundation's BringIntoViewRequester under the name FishingUiUtils uses (see ViewRequester). */
package unnamed;

public class bm extends ViewRequester {
}

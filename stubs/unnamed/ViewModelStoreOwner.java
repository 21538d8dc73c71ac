/* Stand-in: lifecycle-viewmodel's ViewModelStoreOwner under a first-commit name. */
package unnamed;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}

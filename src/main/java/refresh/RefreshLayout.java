// The refresh layout as the listener package's listeners receive it.
package refresh;

public interface RefreshLayout {
}

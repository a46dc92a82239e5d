// The refresh layout as the refresh and load-more listeners receive it.
package r4;

public interface e_2 {
}

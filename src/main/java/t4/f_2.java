// Listener of a pull-to-refresh on a refresh layout.
package t4;

public interface f_2 {
    void onRefresh(r4.e_2 refreshLayout);
}

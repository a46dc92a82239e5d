// Pull-to-refresh listener of the list screens.
package t4;

public interface f_2 {
    void onRefresh(r4.e_2 refreshLayout);
}

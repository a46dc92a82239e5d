// Pull-to-refresh listener of the app's paged lists.
package t4;

public interface f_2 {
    void onRefresh(r4.e_2 refreshLayout);
}

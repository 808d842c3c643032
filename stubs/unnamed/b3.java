// Stand-in for AppCompat's BaseMenuPresenter under the shrunk name RecorderAdapter.kt uses (h its menu, j its callback); plain, as no job runs through it.
package unnamed;

public class b3 {
    public lu1 h;
    public qu1 j;
}

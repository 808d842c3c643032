// Stand-in for RxJava 2's Subject under the shrunk name ConcatMapObserver (ObservableRepeatWhen's observer copy) keeps
// its signaller by: e() onNext. Only that member: no line makes one.
package unnamed;

public interface w33 {
    void e(Object value);
}

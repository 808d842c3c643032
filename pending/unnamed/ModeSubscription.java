/*
 * Attaches a downstream observer to the upstream setup in one of three ways, chosen by the mode
 * fixed at construction. Mode 0 observes on a scheduler worker, mode 1 schedules a direct
 * subscribe task, and any other mode subscribes on the scheduler.
 */
package unnamed;

public final class ModeSubscription extends SubscriptionBase {
  public final int mode;
  public final Scheduler2 source;

  public ModeSubscription(Origin source, Scheduler2 scheduler, int mode) {
    super(source);
    this.mode = mode;
    this.source = scheduler;
  }

  @Override
  public final void subscribeActual(Downstream observer) {
    int i = mode;
    SubscriptionSetup setup = this.upstream;
    Scheduler2 scheduler = this.source;

    switch (i) {
      case 0:
        setup.subscribe(new ObserveOnSubscriber(new ObserverWrapper(observer), scheduler.getWorker()));
        return;
      case 1: {
        CancellableObserver d = new CancellableObserver(observer, 2);
        // The observer receives the cancellable handle before anything is scheduled. The scheduled
        // task's handle is then placed into that handle through DisposableRefs.replace.
        observer.onSubscribe(d);
        DisposableRefs.replace(d, scheduler.scheduleDirect(new SubscribeTask(9, this, d)));
        return;
      }
      default:
        setup.subscribe(new SubscribeOnObserver(observer, scheduler));
        return;
    }
  }
}

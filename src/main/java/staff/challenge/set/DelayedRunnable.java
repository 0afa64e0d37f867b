/*
 * Runnable that sleeps on its own thread for delayMs and then runs task.
 */
package staff.challenge.set;

final class DelayedRunnable implements Runnable {

  final int delayMs;
  final Runnable task;

  @Override
  public void run() {
    try {
      // If the sleep or the task throws, the exception is printed.
      Thread.sleep(this.delayMs);
      this.task.run();
    } catch (Exception e) {
      System.err.println(e);
    }
  }

  DelayedRunnable(final int delayMs, final Runnable task) {

    this.delayMs = delayMs;
    this.task = task;
  }
}

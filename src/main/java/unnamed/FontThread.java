package unnamed;

public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Must run on this thread, since setThreadPriority(int) changes the calling thread. Ten is
        // a lower priority than the default 0.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}

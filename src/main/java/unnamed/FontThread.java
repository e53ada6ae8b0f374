package unnamed;

public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Must run on this thread, since setThreadPriority(int) changes the calling thread. The
        // background priority is lower than the default.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}

package com.ab.base.oss.core.internal;

import java.util.Locale;

/**
 * Runnable that runs execute() on a thread renamed after the task, restoring the thread's name
 * afterwards, so pooled upload threads show which upload they serve.
 */
public abstract class NamedRunnable implements Runnable {
    protected final String threadName;

    public NamedRunnable(String format, Object... args) {
        // Formatted with Locale.US so that numbers in the thread name come out as ASCII digits
        // whatever the device language is.
        this.threadName = String.format(Locale.US, format, args);
    }

    @Override
    public void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } catch (Exception e) {
            // Wrapping lets checked exceptions leave run(). The pool sees a RuntimeException with
            // the original exception as its cause.
            throw new RuntimeException(e);
        } finally {
            // The old name is restored even after a failure, so a reused pool thread does not keep
            // the previous task's name.
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute() throws Exception;
}

// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the download callbacks of a registered object; the $$DownloadListenerProxy class next to
 * it forwards each event to the marked method.
 */
public @interface Download {
    @Target(ElementType.METHOD) @Retention(RetentionPolicy.CLASS)
    @interface onPre {
        String[] value() default {};
    }

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.CLASS)
    @interface onTaskResume {
        String[] value() default {};
    }

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.CLASS)
    @interface onTaskRunning {
        String[] value() default {};
    }

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.CLASS)
    @interface onTaskStop {
        String[] value() default {};
    }

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.CLASS)
    @interface onTaskFail {
        String[] value() default {};
    }

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.CLASS)
    @interface onTaskComplete {
        String[] value() default {};
    }
}

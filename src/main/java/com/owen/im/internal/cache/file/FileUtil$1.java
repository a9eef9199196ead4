package com.owen.im.internal.cache.file;

import java.io.File;
import java.io.FileFilter;

/**
 * A file filter that accepts every pathname.
 */
class FileUtil$1 implements FileFilter {
    public FileUtil$1() {
    }

    @Override
    public boolean accept(File pathname) {
        return true;
    }
}

/*
 * Creates a java.nio FileSystemException that names only the file, with no second file and no
 * reason.
 */
package unnamed;

import java.nio.file.FileSystemException;

// FileSystemException
public final class FileSystemExceptionFactory {
    public static FileSystemException createException(String file) {
        return new FileSystemException(file);
    }
}

/*
 * Static helpers that build relative paths, create file-system exceptions and write bytes to a
 * file, each by one java.nio.file call, keeping no state.
 */
package kotlin.io.path

import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.Paths

abstract class LinkFollowingExternalSyntheticApiModelOutline1 {
    companion object {
        @JvmStatic
        fun resolveParentPath(strArr: Array<String>): Path {
            // The array's parts follow "..", so {"a","b"} yields the relative path ../a/b.
            return Paths.get("..", *strArr)
        }

        @JvmStatic
        fun newDeleteFailure(): FileSystemException {
            return FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.")
        }

        @JvmStatic
        fun newFileSystemLoop(str: String): FileSystemLoopException {
            return FileSystemLoopException(str)
        }

        @JvmStatic
        fun pathOf(strArr: Array<String>): Path {
            // The empty first part adds nothing, so {"a","b"} yields a/b.
            return Paths.get("", *strArr)
        }

        @JvmStatic
        fun skipEmpty() {
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeBytes(path: Path, bArr: ByteArray, openOptionArr: Array<OpenOption>) {
            Files.write(path, bArr, *openOptionArr)
        }
    }
}

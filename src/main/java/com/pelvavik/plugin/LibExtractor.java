/*
 * Picks the branch by trying to open the file as a zip, then copies the chosen entry byte by byte
 * into the file's own directory.
 */
package com.pelvavik.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Gives the file that System.load can take: a plain library is used as it is, an archive has its
 * first ".so" entry unpacked beside it.
 */
public class LibExtractor {

    public static File extract(File file) throws IOException {
        ZipFile zip;
        try {
            // Any IOException here, not only one caused by a non-archive format, hands the file
            // back unchanged.
            zip = new ZipFile(file);
        } catch (IOException notArchive) {
            return file;
        }
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || !entry.getName().endsWith(".so")) {
                    continue;
                }
                // Only the entry's last path part is kept, so lib/arm64/libx.so becomes libx.so
                // next to the archive, replacing any file with that name.
                File out = new File(file.getParentFile(), new File(entry.getName()).getName());
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
                return out;
            }
            // Reached only when the archive holds no non-directory entry ending in .so.
            throw new IOException("no library in " + file);
        } finally {
            // The finally closes the zip on both the return and the throw.
            zip.close();
        }
    }
}

/*
 * Checks NativeLibLoader's task protocol against the library built at
 * target/native/libnativecalls.so. run wraps a TaskInput of a given type in a LoaderTask, asserts
 * whether accept claims it, and returns its TaskOutput with a status and a result. The loader
 * keeps its state between tasks, so a type 101 call before the type 100 task gets a different
 * status from the same call after it.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class NativeLibLoaderTest {
    private static final File LIB = new File("target/native/libnativecalls.so");

    private static TaskOutput run(NativeLibLoader loader, int type, Object args, boolean accepted) {
        LoaderTask task = new LoaderTask(new TaskInput(type, args));
        assertEquals(accepted, loader.accept(task));
        return task.output;
    }

    @Test
    public void loadsOnceThenCallsIntoTheLibrary() {
        NativeLibLoader loader = new NativeLibLoader(null, new LibLoaderConfig(), LIB.getAbsoluteFile());
        // The call is accepted before any type 100 task, but ends with status 4 and no result
        // checked.
        TaskOutput early = run(loader, 101, new Object[] {null, "a", "b"}, true);
        assertEquals(4, early.status);
        TaskOutput load = run(loader, 100, null, true);
        // After the type 100 task returns TRUE with status 1, the call with app and key returns
        // app|key.
        assertEquals(1, load.status);
        assertEquals(Boolean.TRUE, load.result);
        TaskOutput call = run(loader, 101, new Object[] {null, "app", "key"}, true);
        assertEquals(1, call.status);
        assertEquals("app|key", call.result);
    }

    @Test
    public void failuresGiveTheirStatus() throws Exception {
        NativeLibLoader missing = new NativeLibLoader(null, null, new File("target/no-such-lib.so"));
        // With a missing file, the type 100 task is still accepted and ends with status 6; a type
        // 102 task is refused with status 8.
        assertEquals(6, run(missing, 100, null, true).status);
        assertEquals(8, run(missing, 102, null, false).status);
        File notLib = File.createTempFile("notlib", ".so");
        try (FileWriter w = new FileWriter(notLib)) {
            w.write("not a library");
        }
        NativeLibLoader broken = new NativeLibLoader(null, null, notLib);
        TaskOutput failed = run(broken, 100, null, true);
        // A file that is not a library fails the type 100 task with status 7.
        assertEquals(7, failed.status);
        NativeLibLoader loader = new NativeLibLoader(null, null, LIB.getAbsoluteFile());
        run(loader, 100, null, true);
        // A String where an Object array is expected is refused, with status 5 and the
        // ClassCastException as the result.
        TaskOutput thrown = run(loader, 101, "not an array", false);
        assertEquals(5, thrown.status);
        assertTrue(thrown.result instanceof ClassCastException);
    }
}

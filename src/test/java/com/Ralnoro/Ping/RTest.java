/*
 * Checks that the compiled R constants match a fresh aapt build by writing target/R.java and
 * requiring each field's value to appear there.
 */
package com.Ralnoro.Ping;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEveryResourceItsId() throws Exception {
        Process p = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
        assertEquals(0, p.waitFor());
        String r = Files.readString(Path.of("target/R.java"));
        for (Class<?> type : R.class.getClasses()) {
            // Skipped because styleable includes int[] fields, where getInt would throw.
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // A field app_name holding 0x7f0a0001 gives " app_name=0x7f0a0001;", and the
                // leading space and semicolon stop it matching inside a longer name.
                String line = " " + f.getName() + "=0x" + Integer.toHexString(f.getInt(null)) + ";";
                assertTrue(line, r.contains(line));
            }
        }
    }
}

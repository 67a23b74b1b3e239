// Stand-in for CachedOutput (Minecraft 1.21.1).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;

public interface CachedOutput {
    CachedOutput NO_CACHE = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    /**
     * Takes no hash, unlike Minecraft's.
     */
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}

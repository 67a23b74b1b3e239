// Stand-in for DataGenerator (Minecraft 1.21.1, with NeoForge's addProvider).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

import org.slf4j.*;

public class DataGenerator {
    private static final Logger LOGGER = LoggerFactory.getLogger(DataGenerator.class);
    private final PackOutput packOutput;
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();

    public DataGenerator(Path rootOutputFolder) { this.packOutput = new PackOutput(rootOutputFolder); }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run && providersToRun.putIfAbsent(provider.getName(), provider) != null)
            throw new IllegalStateException("Duplicate provider: " + provider.getName());
        return provider;
    }

    public void run() {
        for (DataProvider provider : providersToRun.values()) {
            long start = System.currentTimeMillis();
            // Writes every file with no cache, unlike Minecraft, which keeps a hash cache and
            // skips unchanged files.
            provider.run(CachedOutput.NO_CACHE).join();
            LOGGER.info("{} finished after {} ms", provider.getName(), System.currentTimeMillis() - start);
        }
        LOGGER.info("Ran {} data providers", providersToRun.size());
    }
}

// Stand-in for ExistingFileHelper (NeoForge 21.1).
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {}

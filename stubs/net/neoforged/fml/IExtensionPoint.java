// Stand-in for IExtensionPoint (FancyModLoader).
package net.neoforged.fml;

public interface IExtensionPoint {}

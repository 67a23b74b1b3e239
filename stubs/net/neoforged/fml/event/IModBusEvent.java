// Stand-in for IModBusEvent (FancyModLoader).
package net.neoforged.fml.event;

public interface IModBusEvent {}

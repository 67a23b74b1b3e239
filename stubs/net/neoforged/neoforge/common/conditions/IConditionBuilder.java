// Stand-in for IConditionBuilder (NeoForge 21.1).
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {}

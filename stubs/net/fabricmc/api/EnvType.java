// Stand-in for Fabric Loader, written from kritter's calls; not shipped in the mod's jar.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }

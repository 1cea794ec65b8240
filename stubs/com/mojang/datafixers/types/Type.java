// Stand-in for DataFixerUpper, written from kritter's calls; not shipped in the mod's jar.
package com.mojang.datafixers.types;

public abstract class Type<A> {}

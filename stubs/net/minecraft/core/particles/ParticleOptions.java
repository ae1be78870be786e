// Stand-in for Minecraft's ParticleOptions: a particle kind a level can send.
package net.minecraft.core.particles;

public interface ParticleOptions {
}

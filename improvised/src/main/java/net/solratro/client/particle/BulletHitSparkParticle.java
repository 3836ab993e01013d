/*
 * Client-only textured particle made by its nested provider, which hands one SpriteSet plus the
 * spawn position and speeds to each particle it creates. The constructor sets three equal colour
 * fields, a size, zero speeds and a first sprite; each m_5989_ call then runs the base update and,
 * while f_107220_ is false, picks one of six sprites from f_107224_.
 */
package net.solratro.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BulletHitSparkParticle extends TextureSheetParticle {
    /**
     * Kept so m_5989_ can choose a new frame on every update; the constructor only sets the first
     * one.
     */
    private final SpriteSet spriteSet;

    public static BulletHitSparkParticleProvider provider(SpriteSet spriteSet) {
        return new BulletHitSparkParticleProvider(spriteSet);
    }

    public static class BulletHitSparkParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public BulletHitSparkParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            // typeIn is not used, and every particle made here shares this provider's SpriteSet.
            return new BulletHitSparkParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected BulletHitSparkParticle(ClientLevel world, double x, double y, double z,
                                     double vx, double vy, double vz,
                                     SpriteSet spriteSet) {
        super(world, x, y, z);
        
        // Спрайтсет
        this.spriteSet = spriteSet;
        
        // Белые частицы
        float f = 0.4F + this.f_107223_.m_188501_() * 0.6F;
        // f is drawn once and written to all three fields, so they stay equal; for example, if
        // m_188501_() returns 0.5, f = 0.4 + 0.3 = 0.7.
        this.f_107227_ = f;  // Красный
        this.f_107228_ = f;  // Зеленый
        this.f_107229_ = f;  // Синий
        
        // Размер частицы
        this.m_107250_(0.2f, 0.2f);
        this.f_107663_ = 0.5f;
        
        // Короткое время жизни
        this.f_107225_ = 5;
        
        // Без гравитации
        this.f_107226_ = 0.0f;
        
        this.f_107219_ = false;
        
        // Частица стоит на месте
        this.f_107215_ = vx * 0.0d;
        // Multiplying by 0.0 turns any finite speed into 0.0, so the speeds given to the
        // constructor are dropped; a NaN or infinite speed would give NaN.
        this.f_107216_ = vy * 0.0d;
        this.f_107217_ = vz * 0.0d;
        
        // Sets the starting sprite before any update; m_5989_ replaces it later.
        this.m_108339_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        // Полная яркость для белых частиц
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        // Частицы с текстурами и прозрачностью
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        // The base update runs first, so the frame below is chosen from the f_107224_ and
        // f_107220_ values it leaves behind.
        super.m_5989_();
        
        // Анимация по спрайтам
        if (!this.f_107220_) {
            // Dividing by 1 leaves f_107224_ as it is, and % 6 + 1 maps any non-negative value to
            // frame 1..6 of 6; for example, 7 % 6 + 1 = 2 and 5 gives 6.
            this.m_108337_(
                spriteSet.m_5819_((this.f_107224_ / 1) % 6 + 1, 6)
            );
        }
    }
}

// Stand-in for Minecraft NearestAttackableTargetGoal: target the nearest entity of a class (stored, never run).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob f_26135_;
	protected final Class<T> f_26048_;
	protected final boolean f_26136_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		f_26135_ = mob;
		f_26048_ = targetType;
		// mustReach is dropped here; vanilla keeps it for its targeting checks.
		f_26136_ = mustSee;
	}
}

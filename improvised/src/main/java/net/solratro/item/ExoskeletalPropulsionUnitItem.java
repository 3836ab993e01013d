/*
 * Chestplate armor built on an inline ArmorMaterial named exoskeletal_propulsion_unit, with all of
 * its behavior in PropulsionUnitOnTickProcedure. Forge calls onArmorTick while the piece is worn.
 * Each call passes the world, the wearer's coordinates, the wearer and the stack to that
 * procedure. Chestplate is the only concrete piece.
 */
package net.solratro.item;

import net.solratro.procedures.PropulsionUnitOnTickProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ExoskeletalPropulsionUnitItem extends ArmorItem {
	public ExoskeletalPropulsionUnitItem(ArmorItem.Type type, Item.Properties properties) {
		// The material values do not depend on the type: m_266425_ gives 240, m_7366_ gives 5,
		// m_6646_ gives 9, and m_6651_ and m_6649_ give 0. A fresh anonymous material is built on
		// each constructor call.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 240;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 5;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "exoskeletal_propulsion_unit";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends ExoskeletalPropulsionUnitItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Coordinates are read through m_20185_, m_20186_ and m_20189_ at call time, so the
			// procedure receives the wearer's position for this tick together with the worn stack.
			PropulsionUnitOnTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		}
	}
}

/*
 * Armor item built on an inline ArmorMaterial named demolitionist, with Helmet as the only
 * concrete piece. Every material value ignores the piece type, so each piece built on this class
 * gets the same numbers.
 */
package net.solratro.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class DemolitionistItem extends ArmorItem {
	public DemolitionistItem(ArmorItem.Type type, Item.Properties properties) {
		// A new anonymous material is created on every constructor call. m_266425_ returns 165 and
		// m_7366_ returns 2 for any type, m_6646_ returns 9, and m_6651_ and m_6649_ both return
		// 0.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 165;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 2;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// Looked up by name in ForgeRegistries.SOUND_EVENTS each time it is called.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			@Override
			public Ingredient m_6230_() {
				// Built from Ingredient.m_151265_() called with no arguments.
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "demolitionist";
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

	public static class Helmet extends DemolitionistItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}

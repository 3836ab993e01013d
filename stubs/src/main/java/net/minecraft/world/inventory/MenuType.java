// Stand-in for Minecraft MenuType (with Forge's IForgeMenuType create): a registered menu kind and its client factory.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
	private final MenuSupplier<T> constructor;

	public MenuType(MenuSupplier<T> constructor, FeatureFlagSet flags) {
		// The flags are ignored; vanilla keeps them as required features.
		this.constructor = constructor;
	}

	public T m_39985_(int id, Inventory inventory) {
		return constructor.m_39994_(id, inventory);
	}

	/** Forge: the client menu, built from the extra data the server sent. */
	public T create(int id, Inventory inventory, FriendlyByteBuf extraData) {
		return constructor instanceof IContainerFactory<T> f ? f.create(id, inventory, extraData) : m_39985_(id, inventory);
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T m_39994_(int id, Inventory inventory);
	}
}

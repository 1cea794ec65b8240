package uwu.serenity.kritter

import net.minecraft.class_1747
import net.minecraft.class_2248
import net.minecraft.class_2960
import net.minecraft.class_7923
import net.minecraft.class_7924
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.stdlib.block

class RegistrationTest {
    @Test
    fun `a block and its item land in the game's registries`() {
        val manager = RegistryManager.createRegistryManager("reg_block")
        val blocks = Registrar(class_7924.field_41254, manager)
        val stone = blocks.block("stone", ::class_2248) { simpleItem() }
        manager.register()

        val id = class_2960("reg_block", "stone")
        assertSame(stone.value, class_7923.field_41175.method_10223(id))
        assertSame(stone.value, (class_7923.field_41178.method_10223(id) as class_1747).method_7711())
    }
}

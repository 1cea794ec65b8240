/*
 * Tests creative tab registration and where modify callbacks place stacks. TabEntries is an
 * object, so its tab and items are created once, on first use, under the tabs namespace. Its
 * PLACED tab outputs whatever pairs sit in shown. The first test checks a tab's settings and icon,
 * and what it builds. The second adds stacks through every TabPlacement form and compares both
 * built lists.
 */
package uwu.serenity.kritter

import net.minecraft.class_1761
import net.minecraft.class_1761.class_7705
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_7699
import net.minecraft.class_7923
import net.minecraft.class_7924
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.creative.TabPlacement
import uwu.serenity.kritter.api.creative.modify
import uwu.serenity.kritter.stdlib.creativeTab
import uwu.serenity.kritter.stdlib.item
import uwu.serenity.kritter.stdlib.newStack
import uwu.serenity.kritter.stdlib.not
import uwu.serenity.kritter.stdlib.tabKey

object TabEntries {
    val manager = RegistryManager.createRegistryManager("tabs")
    private val tabs = Registrar(class_7924.field_44688, manager)
    private val items = tabs.sibling(class_7924.field_41197)
    val shown = mutableListOf<Pair<class_1799, class_7705>>()
    val PLACED: class_1761 by tabs.creativeTab("placed") {
        displayItems { output, _ -> shown.forEach { (stack, visibility) -> output.method_45417(stack, visibility) } }
    }
    val START = items.item("s", ::class_1792) { creativeTab(TabEntries::PLACED.tabKey) }
    val END = items.item("e", ::class_1792) { creativeTab(TabEntries::PLACED) }
    private val letters = "abcxyzwq".associateWith { items.item(it.toString(), ::class_1792) }

    fun item(letter: Char) = letters.getValue(letter).value

    fun stack(letter: Char) = item(letter).newStack()
}

class CreativeTabTest {
    /**
     * A single parameters object is shared, so the displayItems and modify callbacks can be
     * checked against it by identity.
     */
    private val context = class_1761.class_8128(class_7699())

    private fun paths(stacks: List<class_1799>) = stacks.joinToString("") { class_7923.field_41178.method_10221(it.method_7909()).method_12832() }

    @Test
    fun `a creative tab is registered with its settings and builds what displayItems gives`() {
        val manager = RegistryManager.createRegistryManager("tab_settings")
        val tabs = Registrar(class_7924.field_44688, manager)
        val gem = tabs.sibling(class_7924.field_41197).item("gem", ::class_1792)
        val tab = tabs.creativeTab("main") {
            title = !"tab.main"
            icon { gem.value.newStack() }
            // The gem is output only when the parameters are this exact context object, so the
            // list check below also proves the same object arrives.
            displayItems { output, params -> if (params === context) output.method_45417(gem.value.newStack(), class_7705.field_40192) }
            alignedRight()
            hideTitle()
            noScrollBar()
            backgroundSuffix = "main.png"
        }
        // This overload, given class_1761.class_7915.field_41049 and 3, is expected to leave
        // result null even after register.
        val unregistered = tabs.creativeTab("later", class_1761.class_7915.field_41049, 3)
        manager.register()

        val built = class_7923.field_44687.method_10223(tabs.createResourceKey("main").method_29177())
        assertSame(tab.value, built)
        built.method_47306(context)
        assertEquals(listOf(gem.value), built.method_47313().map { it.method_7909() })
        // The gem was added with field_40192, so this second list stays empty.
        assertEquals(listOf<class_1799>(), built.method_45414())
        assertEquals(listOf("tab.main", true, false, false, "main.png"), listOf(built.displayName.string, built.special, built.renderName, built.scrollbar, built.texture))
        assertSame(gem.value, built.icon.get().method_7909())
        assertNull(unregistered.result)
        assertEquals(tabs.createResourceKey("main"), tab.tabKey)
    }

    @Test
    fun `placements put stacks where they say, in the lists their visibility names`() {
        val manager = TabEntries.manager
        val key = TabEntries::PLACED.tabKey
        var seen: Any? = null
        // register runs on the shared TabEntries manager before any modify callback is added, so
        // the callbacks are attached to an already registered tab.
        manager.register()
        with(TabEntries) {
            val (a, b, c) = "abc".map(::stack)
            // a and b go into both lists and c only into the method_47313 list, as the expected
            // strings show.
            shown += listOf(a to class_7705.field_40191, b to class_7705.field_40191, c to class_7705.field_40192)
            key.modify {
                seen = parameters
                accept(TabPlacement.BEFORE(b), listOf(stack('x'), stack('x')), class_7705.field_40192)
            }
            key.modify { accept(TabPlacement.AFTER(item('a')), stack('y'), class_7705.field_40193) }
            key.modify { accept(TabPlacement.AFTER(supplier = { c }), stack('z'), class_7705.field_40191) }
            key.modify { accept(TabPlacement.BEFORE(predicate = { it.method_31574(item('a')) }), stack('w'), class_7705.field_40191) }
            key.modify { accept(TabPlacement.START, listOf(stack('q')), class_7705.field_40193) }
        }
        TabEntries.PLACED.method_47306(context)

        assertSame(context, seen)
        // In the first list, s comes first, then w before a, then a, the two x before b, b, c, z
        // after c, and e: swaxxbcze. The second list drops c and the x stacks, which use
        // field_40192. It adds q at START and y after a. Since c is absent from that list, z lands
        // after e.
        assertEquals("swaxxbcze", paths(TabEntries.PLACED.method_47313()))
        assertEquals("qswaybez", paths(TabEntries.PLACED.method_45414()))
    }
}

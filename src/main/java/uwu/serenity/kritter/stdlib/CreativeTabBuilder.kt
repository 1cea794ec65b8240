/*
 * Configures a creative tab by forwarding each setting straight to one wrapped tab builder, which
 * is created from the given row and column, then builds the tab from it in createEntry. Both
 * mutable properties store their value in their own field and also push it to the wrapped builder
 * on each assignment.
 */
package uwu.serenity.kritter.stdlib

import net.minecraft.class_1761
import net.minecraft.class_1799
import net.minecraft.class_2561

import uwu.serenity.kritter.api.Registrar
import uwu.serenity.kritter.api.builders.Builder
import uwu.serenity.kritter.api.builders.BuilderCallback

public class CreativeTabBuilder(
    name: String,
    owner: Registrar<class_1761>,
    callback: BuilderCallback<class_1761, class_1761>,
    row: class_1761.class_7915? = null,
    column: Int = 0,
) : Builder<class_1761, class_1761>(name, owner, callback) {

    /**
     * Created once per instance, with a row that may be null; every configuration call below
     * changes this same object.
     */
    private val theBuilder: class_1761.class_7913 = class_1761.method_47307(row, column)

    /**
     * The initial value stays only in the field, and the wrapped builder is given a title only
     * when this property is assigned.
     */
    public var title: class_2561 = class_2561.method_43473()
        set(value) {
            field = value
            theBuilder.method_47321(value)
        }

    public fun icon(value: () -> class_1799) {
        theBuilder.method_47320(value)
    }

    public fun displayItems(generator: (class_1761.class_7704, class_1761.class_8128) -> Unit) {
        // The generator receives the output first, then the display parameters
        theBuilder.method_47317 { params, output -> generator(output, params) }
    }

    public fun alignedRight() {
        theBuilder.method_47315()
    }

    public fun hideTitle() {
        theBuilder.method_47322()
    }

    public fun noScrollBar() {
        theBuilder.method_47323()
    }

    /**
     * As with title, the empty default is never forwarded; only an assignment calls the wrapped
     * builder.
     */
    public var backgroundSuffix: String = ""
        set(value) {
            field = value
            theBuilder.method_47319(value)
        }

    /**
     * Builds the tab from whatever state the calls above have put into the wrapped builder.
     */
    override fun createEntry(): class_1761 = theBuilder.method_47324()

}

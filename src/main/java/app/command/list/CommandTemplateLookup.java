/*
 * Resolves an adapter position to its CommandTemplate through peek, which reads loaded data
 * without triggering a page load and returns null for a placeholder; CommandTemplateClickHandler
 * calls it through the holder on each click.
 */
package app.command.list;

import ru.fennenia.skif.model.CommandTemplate;

public final class CommandTemplateLookup extends kotlin.jvm.internal.Lambda<CommandTemplate> implements kotlin.jvm.functions.Function1<Integer, CommandTemplate> {

    public final CommandTemplateAdapter adapter;

    public CommandTemplateLookup(CommandTemplateAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public CommandTemplate invoke(Integer position) {
        return (CommandTemplate) this.adapter.peek(position);
    }

}

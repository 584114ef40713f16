/*
 * Callback that a template row invokes with the CommandTemplate found at the clicked position.
 */
package app.command.list;

import ru.fennenia.skif.model.CommandTemplate;

public interface CommandTemplateClickListener {
    void onTemplateClick(CommandTemplate item);
}

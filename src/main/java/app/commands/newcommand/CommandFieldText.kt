package app.commands.newcommand

import android.widget.TextView
import ru.fennenia.skif.databinding.ItemOptionButtonBinding

/** The option button's value line (the chosen command's name), below its title. */
val ItemOptionButtonBinding.text: TextView get() = tvMain

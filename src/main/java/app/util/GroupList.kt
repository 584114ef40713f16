package app.util

import app.data.result.Result
import com.google.gson.Gson
import ru.fennenia.skif.model.ComplexField

/**
 * The column groups of a dictionary response. A failed response throws: an HTTP error as
 * app.errors.ErrorBodyException with the parsed error body, a failed call as its own exception.
 */
fun Result<List<ComplexField>>.toGroupList(): List<ComplexField> = mapResult(Gson()).getOrThrow()

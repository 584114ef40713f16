package ru.fennenia.skif.data.socket

import com.google.gson.reflect.TypeToken
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint

// Gson type token for deserializing a list of last points.
class LastPointListType : TypeToken<List<LastPoint>>()

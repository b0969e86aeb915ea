/*
 * Starters of recognizers, tried in order by DictumModuleProvider.startFirstAvailable: each one
 * starts its recognizer on the shared event channel, or throws when it cannot.
 */
package unnamed

import android.content.Context
import android.speech.SpeechRecognizer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

fun interface RecognitionStarter {
    suspend fun invoke(channel: Channel<RecognitionEvent>): Recognizer
}

/**
 * Kind 15 starts the phone's recognizer: source is the Context, options the further languages.
 * Kind 14 asks Core to open the cloud named by source with the app's keys: language null lets the
 * cloud detect it, and options are the RecognitionSettings.
 */
class RecognizerStart(
    private val source: Any,
    private val language: String?,
    private val options: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : RecognitionStarter {
    override suspend fun invoke(channel: Channel<RecognitionEvent>): Recognizer = when (kind) {
        14 -> {
            val cloud = source as String
            val reply = withContext(Dispatchers.IO) {
                rec_start(cloud, language, true, AppRegistry.store?.apiKeys())
            }
            CloudRecognizer(cloud, reply, channel)
        }
        else -> {
            val context = source as Context
            if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                throw IllegalStateException("на телефоне нет распознавания речи")
            }
            withContext(context.mainExecutor.asCoroutineDispatcher()) {
                PhoneRecognizer(context, language.orEmpty(), options as List<*>, channel).apply { listen() }
            }
        }
    }
}

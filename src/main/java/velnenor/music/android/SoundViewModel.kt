/*
 * Exposes the loading progress and completion of the shared SoundPlayUtils instance as LiveData,
 * along with several display toggles. Construction either reports loading as finished or registers
 * progress and completion listeners, and onCleared removes them. postValue is used, so updates may
 * come from any thread.
 */
package velnenor.music.android

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SoundViewModel(application: Application) : AndroidViewModel(application) {

    private val _loadingProgress = MutableLiveData(0)
    val loadingProgress: LiveData<Int> = _loadingProgress

    private val _isAllSoundsLoaded = MutableLiveData(false)
    val isAllSoundsLoaded: LiveData<Boolean> = _isAllSoundsLoaded

    val useNumber = MutableLiveData(true)
    val useDoremi = MutableLiveData(true)

    val useNumberMarimba = MutableLiveData(true)
    val useNumberGlockenspiel = MutableLiveData(true)

    val useNumberVibraphone = MutableLiveData(true)
    val useNumberXylophone = MutableLiveData(true)

    init {

        val soundUtils = SoundPlayUtils.getInstance()

        // If loading already finished, completion and 100 percent are posted directly instead of
        // waiting on listeners.
        if (soundUtils.isLoadComplete()) {
            _isAllSoundsLoaded.postValue(true)
            _loadingProgress.postValue(100)
        } else {
            setupListeners(soundUtils)
        }
    }

    private fun setupListeners(soundUtils: SoundPlayUtils) {
        soundUtils.setSoundProgressListener { loaded, total ->
            if (total > 0) {
                // Example: 3 of 8 loaded gives 37.5, truncated to 37; reports with a total of zero
                // are skipped.
                val percent = (loaded.toFloat() / total.toFloat() * 100).toInt()
                _loadingProgress.postValue(percent)
            }
        }

        soundUtils.setSoundLoadListener {
            _isAllSoundsLoaded.postValue(true)
        }
    }

    fun setVolume(volume: Float) {
        // The same volume is applied to both channels.
        SoundPlayUtils.getInstance().setVolume(volume, volume)
    }

    // The same under the names the bells screen gives them (theme.ThemeViewModel).
    val loadingState: LiveData<Int> get() = loadingProgress
    val scaleState: LiveData<Boolean> get() = isAllSoundsLoaded
    fun updateScale(scale: Float) = setVolume(scale)

    override fun onCleared() {
        // Clearing both listeners stops the shared instance from calling into this cleared view
        // model.
        SoundPlayUtils.getInstance().setSoundProgressListener(null)
        SoundPlayUtils.getInstance().setSoundLoadListener(null)
        super.onCleared()
    }
}

package app.voice;

/**
 * The generated injector of VoiceRankListActivity, which the activity component implements; its inject method
 * is not kept, the injector sets the fields itself.
 */
public interface VoiceRankListComponent {
}

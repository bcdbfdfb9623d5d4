package app.settings;

// The settings fetched at app startup
public class AppSettings {
}

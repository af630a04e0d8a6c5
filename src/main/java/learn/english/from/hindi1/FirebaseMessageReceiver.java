package learn.english.from.hindi1;

import com.google.firebase.messaging.FirebaseMessagingService;

// This class handles the push notifications from Firebase Cloud Messaging
public class FirebaseMessageReceiver extends FirebaseMessagingService {
}

package unnamed;

/**
 * The application that hosts the app's service container (BraledexMinutesApplication). MainActivity
 * builds its screen from the services only when it runs in such an application.
 */
public interface ServiceHost {
}

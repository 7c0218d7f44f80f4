package com.zalvibex.studentapp.rabbitmq;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.GetResponse;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.ui.mine.MineDriver;

import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * This machine's RabbitMQ as the platform's share broker (stubs/rabbitmq/setup-broker.sh starts
 * and sets it up), the "mq.url" setting that points the app at it, and the platform's side of the
 * conversation: what the platform publishes to the app's queues and what the app sent to the
 * platform's queues.
 */
public final class Broker {
    public static final String EXCHANGE = "shareTerminal";
    private static boolean sReady;

    private Broker() {
    }

    /** The broker is up and set up; the app's two brokers point at it. */
    public static synchronized void start() throws Exception {
        if (!sReady) {
            Process setup = new ProcessBuilder("sh", "stubs/rabbitmq/setup-broker.sh").inheritIO().start();
            if (setup.waitFor() != 0) {
                throw new IllegalStateException("rabbitmq-server could not be set up");
            }
            sReady = true;
        }
        System.setProperty("mq.url", "amqp://127.0.0.1:5672");
    }

    /**
     * The broker and the backend stand-in are up, the system binds RabbitService for the app, the
     * app starts after consent and this mobile logs in (city and class chosen).
     */
    public static BackendServer startLoggedIn(String mobile) throws Exception {
        start();
        AppDriver.freshInstall();
        BackendServer backend = BackendServer.startForApp();
        AppDriver.bindServices();
        AppDriver.consent();
        MineDriver.login(backend, mobile);
        return backend;
    }

    /**
     * The test is over: the app leaves the broker, the backend stand-in stops, and AppConfig, which
     * outlives the test, is cleared. So the next test's App waits for consent again and binds
     * RabbitService only after bindServices hands over its binder.
     */
    public static void stop(BackendServer backend) {
        RabbitMessageManager.getInstall().stopService();
        backend.stop();
        System.clearProperty("backend.url");
        AppDriver.freshInstall();
    }

    private static Connection connect() throws Exception {
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("127.0.0.1");
        factory.setUsername("<SHARE_MQ_USERNAME>");
        factory.setPassword("<SHARE_MQ_PASSWORD>");
        factory.setVirtualHost("terminal");
        return factory.newConnection();
    }

    /** The platform publishes a message to a routing key (an app's queue is bound by its name). */
    public static void publish(String routingKey, String json) throws Exception {
        try (Connection connection = connect(); Channel channel = connection.createChannel()) {
            channel.basicPublish(EXCHANGE, routingKey, null, json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** How many consumers a queue has; 0 while it doesn't exist or the broker can't be reached. */
    public static int consumers(String queue) {
        try (Connection connection = connect(); Channel channel = connection.createChannel()) {
            return channel.queueDeclarePassive(queue).getConsumerCount();
        } catch (Exception notDeclared) {
            return 0;
        }
    }

    /** A training terminal's own queue (terminal.&lt;serial&gt;, as CommonKit declares it), empty. */
    public static String terminalQueue(String serial) throws Exception {
        String queue = "terminal." + serial;
        try (Connection connection = connect(); Channel channel = connection.createChannel()) {
            channel.queueDeclare(queue, false, false, true, null);
            channel.queuePurge(queue);
        }
        return queue;
    }

    /** The next message the app sent to a platform queue, waiting at most timeoutMs; null if none. */
    public static String take(String queue, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        try (Connection connection = connect(); Channel channel = connection.createChannel()) {
            while (System.currentTimeMillis() < end) {
                GetResponse response = channel.basicGet(queue, true);
                if (response != null) {
                    return new String(response.getBody(), StandardCharsets.UTF_8);
                }
                Thread.sleep(50);
            }
        }
        return null;
    }
}

/*
 * Native part of PortScanner: isWindowsPC tells whether a host answers on a port that Windows PCs
 * open (445 SMB, 139 NetBIOS session, 135 RPC), each tried by TCP for about 200 ms.
 */
#include <jni.h>
#include <arpa/inet.h>
#include <fcntl.h>
#include <poll.h>
#include <sys/socket.h>
#include <unistd.h>

static int port_open(struct in_addr addr, int port, int timeout_ms)
{
    struct sockaddr_in sa = { .sin_family = AF_INET, .sin_port = htons(port), .sin_addr = addr };
    int fd = socket(AF_INET, SOCK_STREAM, 0), err = 0;
    socklen_t len = sizeof err;
    if (fd < 0)
        return 0;
    fcntl(fd, F_SETFL, fcntl(fd, F_GETFL) | O_NONBLOCK);
    int open = connect(fd, (struct sockaddr *) &sa, sizeof sa) == 0;
    if (!open) {
        struct pollfd p = { .fd = fd, .events = POLLOUT };
        open = poll(&p, 1, timeout_ms) == 1
                && getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len) == 0 && err == 0;
    }
    close(fd);
    return open;
}

JNIEXPORT jboolean JNICALL Java_com_network_networkip_PortScanner_isWindowsPC(JNIEnv *env, jclass cls, jstring ip)
{
    static const int ports[] = { 445, 139, 135 };
    struct in_addr addr;
    const char *text = (*env)->GetStringUTFChars(env, ip, NULL);
    int valid = text != NULL && inet_pton(AF_INET, text, &addr) == 1;
    if (text != NULL)
        (*env)->ReleaseStringUTFChars(env, ip, text);
    for (int i = 0; valid && i < 3; i++)
        if (port_open(addr, ports[i], 200))
            return JNI_TRUE;
    return JNI_FALSE;
}
